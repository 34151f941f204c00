/*
 * Makes the app's ViewModelProvider.Factory by building the view-model subcomponent from its
 * injected builder and wrapping it in NoteViewModelFactory; the @Singleton scope means that
 * subcomponent is built once per component.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import mx.jalnenia.notaremision.di.ViewModelSubComponent;
import mx.jalnenia.notaremision.factory.NoteViewModelFactory;

@Module(subcomponents = ViewModelSubComponent.class)
public class AppModule {
    @Singleton
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(ViewModelSubComponent.Builder viewModelSubComponent) {
        return new NoteViewModelFactory(viewModelSubComponent.build());
    }
}
