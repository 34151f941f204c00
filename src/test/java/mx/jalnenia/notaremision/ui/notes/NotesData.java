package mx.jalnenia.notaremision.ui.notes;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;
import mx.jalnenia.notaremision.testing.AppScreens;

/**
 * Test-only: what a shop has before it writes notes, in the app's own database file
 * ("noteremision.db", the same Room schema): the company saved by the first-run setup (with the
 * preferences that setup and the policy screen leave), customers, articles and, for the history
 * screens, notes saved earlier. Also reads back what the jobs stored.
 */
final class NotesData {

    final NoteDatabase db;
    final Company company;

    private NotesData(NoteDatabase db, Company company) {
        this.db = db;
        this.company = company;
    }

    /**
     * Policy accepted and company set up with the given starting note number, as after the
     * first run.
     */
    static NotesData afterFirstRun(int initialNote) {
        Context context = ApplicationProvider.getApplicationContext();
        AppScreens.firstRunDone();
        context.getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE).edit()
                .putInt("initial_note", initialNote).commit();
        NoteDatabase db = beforeFirstRun().db;
        Company company = new Company();
        company.setName("Papelería La Estrella");
        company.setRazonSocial("La Estrella S.A. de C.V.");
        company.setPhone("3336123456");
        company.setMovil("3312345678");
        company.setEmail("ventas@estrella.example");
        company.setInitialNote(initialNote);
        company.setAddress(address("Av. Juárez", "Centro"));
        company.setId(db.getCompanyDAO().insert(company).blockingGet().intValue());
        return new NotesData(db, company);
    }

    /**
     * A fresh install: no preferences and no company yet.
     */
    static NotesData beforeFirstRun() {
        return new NotesData(Room.databaseBuilder(ApplicationProvider.getApplicationContext(), NoteDatabase.class,
                "noteremision.db").allowMainThreadQueries().build(), null);
    }

    Customer customer(String name) {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setEmail("cliente@correo.example");
        customer.setPhone("3330001111");
        customer.setMovil("3312223333");
        customer.setAddress(address("Calle Roble 12", "Las Flores"));
        customer.setId(db.getCustomerDAO().insert(customer).blockingGet().intValue());
        return customer;
    }

    Article article(String descripcion, float precio) {
        Article article = new Article();
        article.setTitle(descripcion);
        article.setDescripcion(descripcion);
        article.setTipoUnidad("pieza");
        article.setPrecioUnitario(precio);
        article.setId(db.getArticleDAO().insert(article).blockingGet().intValue());
        return article;
    }

    /**
     * A note saved earlier: one line per article, quantity 1 each, no discount.
     */
    Note note(Customer customer, Date fecha, float discount, Article... articles) {
        Note note = new Note();
        note.setCustomerId(customer.getId());
        note.setCompanyId(company.getId());
        note.setFecha(fecha);
        float importe = 0;
        for (Article article : articles) {
            importe += article.getPrecioUnitario();
        }
        note.setImporte(importe);
        note.setDiscount(discount);
        note.setToPay(importe - discount);
        note.setNumItems(articles.length);
        note.setId(db.getNoteDAO().insert(note).blockingGet().intValue());
        List<NoteArticle> lines = new ArrayList<>();
        for (Article article : articles) {
            NoteArticle line = new NoteArticle();
            line.setNotaId(note.getId());
            line.setArticleId(article.getId());
            line.setQuantity(1);
            line.setImporte(article.getPrecioUnitario());
            lines.add(line);
        }
        db.getNoteArticleDAO().saveNoteArticles(lines).blockingGet();
        // The app's first save uses up the starting number.
        ApplicationProvider.getApplicationContext()
                .getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE).edit()
                .putBoolean("first_insert", false).commit();
        return note;
    }

    List<Note> notes() {
        return db.getNoteDAO().findAll().blockingFirst();
    }

    List<NoteArticle> lines(int noteId) {
        return db.getNoteArticleDAO().findByFk(noteId).blockingGet();
    }

    void close() {
        db.close();
    }

    private static Address address(String street, String colonia) {
        Address address = new Address();
        address.setStreet(street);
        address.setNumExt("120");
        address.setColonia(colonia);
        address.setMunicipio("Guadalajara");
        address.setState("Jalisco");
        address.setCp("44100");
        return address;
    }
}
