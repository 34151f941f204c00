/*
 * Carries a single public string field, labelNotaVenta, and has no behavior of its own.
 */
package mx.jalnenia.notaremision.bean;

public class SettingsNote {
    public String labelNotaVenta;
}
