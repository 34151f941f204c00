/*
 * Callback interface that receives a newly chosen color as an int.
 */
package mx.jalnenia.notaremision.ui.common;

public interface OnColorChangedListener {

    void onColorChanged(int color);

}
