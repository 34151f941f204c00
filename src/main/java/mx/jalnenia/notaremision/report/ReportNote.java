/*
 * Declares the contract for report writers and the device-RGB colours they draw with. Constants in
 * an interface are public, static and final, so implementers such as CustomersA4 use BLACK or GRAY
 * unqualified. Each colour component runs from 0 to 1.
 */
package mx.jalnenia.notaremision.report;

import java.io.File;
import java.util.List;

import mx.jalnenia.notaremision.bean.NoteWrapper;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

public interface ReportNote {

    PDColor BLACK = new PDColor(new float[]{0, 0, 0},
            PDDeviceRGB.INSTANCE);
    PDColor WHITE = new PDColor(new float[]{1, 1, 1},
            PDDeviceRGB.INSTANCE);
    PDColor GRAY = new PDColor(new float[]{0.47843137f, 0.47843137f, 0.47843137f},
            PDDeviceRGB.INSTANCE);
    PDColor RED = new PDColor(new float[]{0.8509804f, 0.05490196f, 0.02745098f},
            PDDeviceRGB.INSTANCE);
    PDColor BLUE = new PDColor(new float[]{0, 0.078431375f, 0.92156863f},
            PDDeviceRGB.INSTANCE);

    <T> boolean build(File out, List<T> list);

    boolean build(byte[] logo, File out, NoteWrapper notePrint);
}
