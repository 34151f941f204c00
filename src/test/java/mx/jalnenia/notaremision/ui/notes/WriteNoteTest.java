/*
 * Robolectric tests that drive MainActivity's note screen as a user would, through the NoteScreen
 * helpers, and then read the stored notes and lines back from the app's database through
 * NotesData. Each test first calls seed with either a shop that finished the first run or a fresh
 * install. The shared data field set there is what tearDown closes, so every test must seed before
 * anything else. The screen is put in touch mode so that focusing a quantity field behaves like a
 * tap on a phone.
 */
package mx.jalnenia.notaremision.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.home.NoteFragmentDirections;

/**
 * J3: a note written on the note screen (customer, articles, quantities, discount, amount on
 * account) is saved with its lines, and the app goes to history; the first note takes the number
 * set in the company setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WriteNoteTest {

    /**
     * Set by seed and used both for the read-back assertions and by tearDown to close the
     * database.
     */
    private NotesData data;
    /**
     * The seeded customer, whose generated id the saved note's customer id is compared against.
     */
    private Customer maria;

    @Before
    public void setUp() {
        // A phone's screen, which is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * Adds one customer and two articles, priced 25.5 and 8, to the given data; the prices feed
     * every total checked below.
     */
    private void seed(NotesData notesData) {
        data = notesData;
        maria = data.customer("María López");
        data.article("Cuaderno profesional", 25.5f);
        data.article("Lápiz", 8f);
    }

    @After
    public void tearDown() {
        data.close();
    }

    /**
     * Total arithmetic checked here: 3 × 25.5 = 76.5 plus 5 × 8 = 40 gives 116.50; 10 % of that is
     * 11.65; a fixed 20 then replaces the percentage; a sixth pencil makes 76.5 + 48 = 124.50,
     * leaving 104.50 after the discount and 54.50 after 50 on account.
     */
    @Test
    public void writeAndSaveNote() {
        seed(NotesData.afterFirstRun(120));
        MainActivity activity = AppScreens.launch().get();
        assertEquals("nav_note", AppScreens.destination(activity));

        NoteScreen.pickCustomer(activity, "María López");
        assertEquals("María López", NoteScreen.text(activity, R.id.customer_name));
        NoteScreen.pickArticle(activity, "Cuaderno profesional");
        NoteScreen.pickArticle(activity, "Lápiz");
        assertEquals(2, NoteScreen.lineCount(activity));
        // Unset, both list actions read as selectable, as they send it.
        assertTrue(NoteFragmentDirections.actionNavNoteToNavCustomerList().getSelectable());
        assertTrue(NoteFragmentDirections.actionNavNoteToNavArticleList().getSelectable());

        // Cuaderno: 3 typed, then a tap on Lápiz's field and 5 typed; "Actualizar" offers "Guardar".
        NoteScreen.typeQuantity(activity, 0, "3");
        NoteScreen.typeQuantity(activity, 1, "5");
        NoteScreen.click(activity, R.id.refresh_data);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.save_and_generate).getVisibility());
        // Refreshing is what shows the save button and recomputes the total from the typed
        // quantities.
        assertEquals(activity.getString(R.string.importe_total, "116.50"), NoteScreen.text(activity, R.id.importe_text_value));

        // 10 % first, then a fixed 20 that replaces it.
        NoteScreen.click(activity, R.id.pick_discount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(R.id.input_type)).setChecked(true);
        ((SeekBar) dialog.findViewById(R.id.input_percentage)).setProgress(10);
        dialog.findViewById(R.id.positive_button).performClick();
        AppScreens.idle();
        assertEquals("$ 11.65", NoteScreen.text(activity, R.id.discount_text_value));
        // The fixed amount dialog overrides the earlier percentage, which is why the stored
        // percentage is checked to be 0 after saving.
        NoteScreen.enterAmount(activity, R.id.pick_discount, "20");
        NoteScreen.enterAmount(activity, R.id.pick_to_amount, "50");

        // One more Lápiz (6): the fixed discount stays.
        NoteScreen.line(activity, 1).findViewById(R.id.icon_more).performClick();
        AppScreens.idle();
        assertEquals(activity.getString(R.string.importe_total, "124.50"), NoteScreen.text(activity, R.id.importe_text_value));
        assertEquals("$ 20.00", NoteScreen.text(activity, R.id.discount_text_value));
        assertEquals("$ 104.50", NoteScreen.text(activity, R.id.valor_total_text_value));
        assertEquals("$ 50.00", NoteScreen.text(activity, R.id.to_amount_text_value));
        assertEquals("$ 54.50", NoteScreen.text(activity, R.id.to_rest_text_value));

        NoteScreen.refreshAndSave(activity);

        // The app left the note screen for history only once the note was stored, so the read-back
        // can run right away.
        List<Note> notes = data.notes();
        assertEquals(1, notes.size());
        Note note = notes.get(0);
        // The first note's id equals the starting number 120 given to the seeded company setup.
        assertEquals(120, note.getId());
        assertEquals(maria.getId(), note.getCustomerId());
        assertEquals(data.company.getId(), note.getCompanyId());
        assertEquals(124.5f, note.getImporte(), 0.001f);
        assertEquals(20f, note.getDiscount(), 0.001f);
        assertEquals(0f, note.getDiscountPercentage(), 0.001f);
        assertEquals(50f, note.getToAccount(), 0.001f);
        assertEquals(54.5f, note.getToPay(), 0.001f);
        assertEquals(2, note.getNumItems());
        // Lines come back in picking order: the notebook line (3 × 25.5 = 76.5) before the pencil
        // line (6 × 8 = 48).
        List<NoteArticle> lines = data.lines(120);
        assertEquals(2, lines.size());
        assertEquals(3f, lines.get(0).getQuantity(), 0.001f);
        assertEquals(76.5f, lines.get(0).getImporte(), 0.001f);
        assertEquals(6f, lines.get(1).getQuantity(), 0.001f);
        assertEquals(48f, lines.get(1).getImporte(), 0.001f);

        // Back on the note screen the form is empty and stays there; the next note is 121.
        activity.onBackPressed();
        AppScreens.idle();
        assertEquals("nav_note", AppScreens.destination(activity));
        assertEquals("", NoteScreen.text(activity, R.id.customer_name));
        assertEquals(0, NoteScreen.lineCount(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.wait_dialog).getVisibility());
        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.pickArticle(activity, "Lápiz");
        NoteScreen.refreshAndSave(activity);
        // The second save takes the next number, 121, after the first note used the starting
        // number.
        assertEquals(2, data.notes().size());
        assertTrue(data.notes().stream().anyMatch(n -> n.getId() == 121));
    }

    /**
     * J3 right after the first run's setup, in the same run: + and a typed quantity, saved.
     */
    @Test
    public void writeNoteRightAfterFirstRun() throws InterruptedException {
        seed(NotesData.beforeFirstRun());
        MainActivity activity = AppScreens.launch().get();
        activity.findViewById(R.id.accept).performClick();
        AppScreens.idle();
        AppScreens.saveCompanyOnFirstRun(activity);

        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.pickArticle(activity, "Lápiz");
        NoteScreen.pickArticle(activity, "Cuaderno profesional");
        NoteScreen.line(activity, 0).findViewById(R.id.icon_more).performClick();
        NoteScreen.typeQuantity(activity, 1, "2");
        // The save stores the note in the background, while the screen's thread runs nothing.
        NoteScreen.click(activity, R.id.refresh_data);
        // Clicked directly rather than through NoteScreen.click, because that helper idles the
        // main looper and the test needs to watch the background store with the main thread idle.
        activity.findViewById(R.id.save_and_generate).performClick();
        // Polls the database in real time, for up to ten seconds, until the background insert
        // lands; only then is the main looper run until navigation to history happens.
        long end = System.currentTimeMillis() + 10000;
        while (data.notes().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, data.notes().size());
        AppScreens.idleUntil(() -> "nav_history".equals(AppScreens.destination(activity)));
        Note note = data.notes().get(0);
        // The first note saved after an on-screen setup is expected to get id 1.
        assertEquals(1, note.getId());
        assertEquals(67f, note.getImporte(), 0.001f);
    }

    /**
     * J4: "clear" empties the draft; a note written after it is saved and the app goes to history.
     */
    @Test
    public void clearDraftThenSave() {
        seed(NotesData.afterFirstRun(120));
        MainActivity activity = AppScreens.launch().get();
        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.pickArticle(activity, "Cuaderno profesional");
        NoteScreen.enterAmount(activity, R.id.pick_discount, "5");
        NoteScreen.click(activity, R.id.refresh_data);

        NoteScreen.click(activity, R.id.clear_data);
        assertEquals("", NoteScreen.text(activity, R.id.customer_name));
        assertEquals(0, NoteScreen.lineCount(activity));
        // Clearing also resets the amounts, and hides the save button again, so a refresh is
        // needed before the next save.
        assertEquals("$ 0.00", NoteScreen.text(activity, R.id.discount_text_value));
        assertEquals("$ 0.00", NoteScreen.text(activity, R.id.to_rest_text_value));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.save_and_generate).getVisibility());

        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.pickArticle(activity, "Lápiz");
        NoteScreen.refreshAndSave(activity);
        Note note = data.notes().get(0);
        // The saved note holds only the pencil (8) with no discount, proving nothing from the
        // cleared draft carried over.
        assertEquals(8f, note.getImporte(), 0.001f);
        assertEquals(0f, note.getDiscount(), 0.001f);
        assertEquals(1, data.lines(note.getId()).size());
    }

    /**
     * The save's guards: a customer, at least one line, and nothing negative left to pay.
     */
    @Test
    public void saveRefusedUntilNoteIsComplete() {
        seed(NotesData.afterFirstRun(120));
        MainActivity activity = AppScreens.launch().get();
        NoteScreen.refreshAndTrySave(activity);
        assertEquals("Selecciona un cliente", ShadowToast.getTextOfLatestToast());

        NoteScreen.pickCustomer(activity, "María López");
        NoteScreen.refreshAndTrySave(activity);
        assertEquals("Agrega uno o más articulos", ShadowToast.getTextOfLatestToast());

        NoteScreen.pickArticle(activity, "Lápiz");
        NoteScreen.enterAmount(activity, R.id.pick_to_amount, "10");
        // One pencil at 8 with 10 on account leaves 8 − 10 = −2.00, which the save refuses.
        assertEquals("$ -2.00", NoteScreen.text(activity, R.id.to_rest_text_value));
        NoteScreen.refreshAndTrySave(activity);
        assertEquals("Revisa los datos de ( A liquidar o Valor total )", ShadowToast.getTextOfLatestToast());

        NoteScreen.enterAmount(activity, R.id.pick_to_amount, "0");
        // With nothing on account, a discount of 9 on 8 still leaves −1 and meets the same
        // refusal.
        NoteScreen.enterAmount(activity, R.id.pick_discount, "9");
        NoteScreen.refreshAndTrySave(activity);
        assertEquals("Revisa los datos de ( A liquidar o Valor total )", ShadowToast.getTextOfLatestToast());
        // After all refusals the screen has not moved and no note was stored.
        assertEquals("nav_note", AppScreens.destination(activity));
        assertTrue(data.notes().isEmpty());
    }
}
