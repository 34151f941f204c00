/*
 * A Dagger module whose one member is an abstract method returning MainActivity.
 */
package mx.jalnenia.notaremision.di.module;

import mx.jalnenia.notaremision.ui.MainActivity;

@dagger.Module
public abstract class MainActivityModule {

    abstract MainActivity contributeMainActivity();
}
