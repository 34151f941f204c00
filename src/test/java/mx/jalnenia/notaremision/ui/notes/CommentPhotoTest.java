/*
 * Takes a draft note through the comment dialog with Robolectric. The test picks a customer and an
 * article, opens the dialog from the toolbar, then plays the camera, cropper and gallery apps by
 * answering each activity the app starts with a result. Robolectric's native graphics mode is on,
 * so bitmaps hold real pixels. After the comment is accepted, the note is saved and its comment
 * and photo bytes are read from the database. Its A4 PDF is then built and parsed with PDFBox,
 * which must show the comment heading, the text and exactly one image.
 */
package mx.jalnenia.notaremision.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * J5: a comment and an extra photo (from the gallery, the camera, cropped; deleted and chosen
 * again) are added to the draft note, saved with it and printed on its PDF.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentPhotoTest {

    private NotesData data;

    @Before
    public void setUp() {
        // Seeds one customer and one article at 8, so the note has a line to save.
        data = NotesData.afterFirstRun(1);
        data.customer("María López");
        data.article("Lápiz", 8f);
    }

    @After
    public void tearDown() {
        data.close();
    }

    @Test
    public void commentAndPhotoPrintedOnNote() throws IOException {
        MainActivity activity = AppScreens.launch().get();
        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.pickArticle(activity, "Lápiz");

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add_comments, 0);
        AppScreens.idle();
        assertEquals("nav_comment", AppScreens.destination(activity));
        Dialog comment = ((DialogFragment) AppScreens.currentFragment(activity)).getDialog();
        ImageView icono = comment.findViewById(R.id.icono);
        // The shadow records activities the app starts for a result and lets the test send their
        // results back.
        ShadowActivity shadow = shadowOf(activity);

        // Camera: an installed camera app writes the photo to the file the app offers.
        AppScreens.installCamera(activity);
        comment.findViewById(R.id.camera_icono).performClick();
        // The app asks for a capture into a URI it supplies. The test acts as the camera app: it
        // writes a blue 64x48 JPEG to that URI and returns RESULT_OK with no data intent.
        Intent capture = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            ImageIO.write(image(Color.BLUE), "jpg", out);
        }
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        AppScreens.idle();
        // A drawable on the icon shows the captured photo was loaded.
        assertTrue(icono.getDrawable() != null);

        // Crop: the cropper saves the image under cache/cropped and returns it.
        comment.findViewById(R.id.edit_icono).performClick();
        Intent crop = shadow.peekNextStartedActivityForResult().intent;
        // The real cropper activity is built from the app's crop intent; once set up it finishes
        // with RESULT_OK, and its result intent is handed back to the app.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        shadow.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        AppScreens.idle();
        Uri cropped = shadowOf(cropper.get()).getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        // The cropped image's URI points into a folder named cropped.
        assertTrue(new File(cropped.getPath()).getParent().endsWith("cropped"));

        // Delete: the placeholder comes back.
        comment.findViewById(R.id.delete_icono).performClick();
        assertEquals(R.drawable.ic_image, shadowOf(icono.getDrawable()).getCreatedFromResId());

        // Gallery: a picture picked from the gallery.
        File picture = new File(activity.getCacheDir(), "galeria.png");
        ImageIO.write(image(Color.RED), "png", picture);
        comment.findViewById(R.id.album_icono).performClick();
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result carries a file URI to a red PNG written in the cache, and it replaces
        // the deleted photo.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppScreens.idle();

        ((EditText) comment.findViewById(R.id.input_value)).setText("Entregar por la tarde");
        comment.findViewById(R.id.positive_button).performClick();
        AppScreens.idle();
        assertEquals("nav_note", AppScreens.destination(activity));

        NoteScreen.refreshAndSave(activity);
        // Saving stores the draft as the only note in the database, so index 0 is this note.
        Note note = data.notes().get(0);
        assertEquals("Entregar por la tarde", note.getComment());
        // The stored photo begins with FF D8, the JPEG start marker, so the PNG picked from the
        // gallery is kept as JPEG.
        assertEquals((byte) 0xFF, note.getExtraPhoto()[0]);
        assertEquals((byte) 0xD8, note.getExtraPhoto()[1]);

        // The note's PDF prints the comment with the photo.
        NoteScreen.build(activity, 1, 0);
        // Note id 1, padded to eight digits, names the A4 file in files/nota_remision.
        File pdf = new File(new File(activity.getFilesDir(), "nota_remision"), "00000001_A4.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            String text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains("Observaciones"));
            assertTrue(text, text.contains("Entregar por la tarde"));
            // Counts the image XObjects on the first page; one is expected, the gallery photo that
            // replaced the deleted one.
            int images = 0;
            PDResources resources = document.getPage(0).getResources();
            for (COSName name : resources.getXObjectNames()) {
                if (resources.getXObject(name) instanceof PDImageXObject) {
                    images++;
                }
            }
            assertEquals(1, images);
        }
    }

    private static BufferedImage image(Color color) {
        // A plain 64x48 image in one colour; the graphics context is disposed before the image is
        // returned.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        return image;
    }
}
