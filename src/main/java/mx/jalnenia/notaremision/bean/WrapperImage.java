/*
 * Pairs raw image bytes with a path string in two public fields, with no behavior.
 */
package mx.jalnenia.notaremision.bean;

public class WrapperImage {
    public byte[] imageIcon;
    public String path;
}
