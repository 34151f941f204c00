/*
 * Runs the repositories over a fresh Room database built by the app's DatabaseModule provider,
 * with each repository wrapping a local data source over its DAO. setUp opens the database and
 * builds the repositories before every test, and tearDown closes it. One test stores and reads
 * back each entity. One checks how the income statistics sum notes by year, month and day. One
 * checks that deleting a customer or article still used by a note fails with a constraint error.
 * The helpers save rows and copy the generated ids back onto the objects.
 */
package mx.jalnenia.notaremision.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.data.source.local.ArticleLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.CatalogLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.CompanyLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.CustomerLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.NoteArticleLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.NoteLocalDataSource;
import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.CatalogRepository;
import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;
import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;
import mx.jalnenia.notaremision.di.module.DatabaseModule;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesRoomDatabaseFactory;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;

/**
 * A fresh database, built as DatabaseModule builds it, through the repositories: each entity is
 * stored and read back, the income statistics group by year, month and day, and a customer or an
 * article that a note uses cannot be deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteDatabaseTest {

    /**
     * Each test opens its own database in setUp and closes it in tearDown. The exact sums in the
     * statistics test need no rows left over from another test.
     */
    private NoteDatabase db;
    private CompanyRepository companies;
    private CustomerRepository customers;
    private ArticleRepository articles;
    private CatalogRepository catalogs;
    private NoteRepository notes;
    private NoteArticleRepository noteArticles;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        db = DatabaseModule_ProvidesRoomDatabaseFactory.proxyProvidesRoomDatabase(new DatabaseModule(app));
        // Each repository is given null as its first argument and a local data source wrapping the
        // matching DAO.
        companies = new CompanyRepository(null, new CompanyLocalDataSource(db.getCompanyDAO()));
        customers = new CustomerRepository(null, new CustomerLocalDataSource(db.getCustomerDAO()));
        articles = new ArticleRepository(null, new ArticleLocalDataSource(db.getArticleDAO()));
        catalogs = new CatalogRepository(null, new CatalogLocalDataSource(db.getCatalogDAO()));
        // The note data source also gets a Gson, a private preferences file named test, and null
        // for its last three arguments.
        notes = new NoteRepository(null, new NoteLocalDataSource(db.getNoteDAO(), new Gson(),
                app.getSharedPreferences("test", Context.MODE_PRIVATE), null, null, null));
        noteArticles = new NoteArticleRepository(null, new NoteArticleLocalDataSource(db.getNoteArticleDAO()));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void storesAndReadsEachEntity() {
        Company company = new Company();
        company.setName("José Pérez");
        company.setRazonSocial("Ferretería La Tuerca");
        company.setRfc("PEJ800101AB1");
        company.setAddress(address("Hidalgo", "12", "Centro"));
        company.setLogo(new byte[]{1, 2, 3});
        // saveCompany yields the generated id, and copying it onto the object lets the update and
        // the later get reach that same row.
        company.setId(companies.saveCompany(company).blockingGet().intValue());
        company.setPhone("5551234567");
        // The phone is set only after the insert, so reading it back proves the update reached the
        // row.
        companies.updateCompany(company).blockingAwait();
        Company storedCompany = companies.getCompany(company.getId()).blockingGet();
        assertEquals("Ferretería La Tuerca", storedCompany.getRazonSocial());
        assertEquals("5551234567", storedCompany.getPhone());
        // The address prints as the street and exterior number, then ", Col. " and the colonia.
        assertEquals("Hidalgo 12, Col. Centro", storedCompany.getAddress().toString());
        assertArrayEquals(new byte[]{1, 2, 3}, storedCompany.getLogo());
        assertEquals(1, companies.getCompanies().blockingFirst().size());

        Customer withAddress = customer("María López", address("Juárez", "5", "Americana"), false);
        // fillEmpty prepares an empty address for a customer stored without one. It reads back as
        // empty and prints as an empty string.
        Address none = new Address();
        none.fillEmpty();
        Customer withoutAddress = customer("Pedro Ruiz", none, true);
        // The list must equal both objects in insertion order, which relies on the ids the helper
        // copied back onto them.
        assertEquals(Arrays.asList(withAddress, withoutAddress), customers.getCustomers().blockingFirst());
        Customer storedWithout = customers.getCustomer(withoutAddress.getId()).blockingGet();
        assertTrue(storedWithout.isWithoutAddress());
        assertTrue(storedWithout.getAddress().isEmpty());
        assertEquals("", storedWithout.getAddress().toString());

        Article hammer = article("Martillo", 120.5f);
        hammer.setIcono(new byte[]{9, 8});
        hammer.setImagePath("/fotos/martillo.jpg");
        // The icon and image path are added by an update after the insert, and the reads that
        // follow show they were kept.
        articles.updateArticle(hammer).blockingAwait();
        Article nails = article("Clavos", 0.75f);
        assertEquals(hammer, articles.getArticle(hammer.getId()).blockingGet());
        assertEquals(Arrays.asList(hammer, nails), articles.getArticles().blockingFirst());

        Catalog catalog = new Catalog();
        catalog.setName("Herramientas");
        catalog.setFontTypeIndex(2);
        catalog.setNumberPages(2);
        catalog.setUseCover(true);
        catalog.setCatalogId(catalogs.save(catalog).blockingGet().intValue());
        // Two cross-reference rows link the catalog to both articles, and the relation query
        // returns them in that order.
        catalogs.saveCatalogArticle(link(catalog, hammer), link(catalog, nails)).blockingAwait();
        CatalogWithArticles stored = catalogs.getCatalogWithArticles(catalog.getCatalogId()).blockingFirst().get(0);
        assertEquals(catalog, stored.catalog);
        assertEquals(Arrays.asList(hammer, nails), stored.articles);

        // An importe of 121.25 with a discount of 1.25 gives unsavedNote a toPay of 120. The
        // comment and extra photo are set before the first save.
        Note note = unsavedNote(company, withAddress, date(2020, Calendar.MAY, 17), 121.25f, 1.25f);
        note.setComment("Entrega en bodega");
        note.setExtraPhoto(new byte[]{7});
        note.setId(notes.saveNote(note).blockingGet().intValue());
        List<NoteArticle> lines = new ArrayList<>();
        lines.add(line(note, hammer, 1));
        lines.add(line(note, nails, 1));
        // saveNoteArticles returns one result per stored line, two here.
        assertEquals(2, noteArticles.saveNoteArticles(lines).blockingGet().size());
        assertEquals(Arrays.asList(note), notes.getNote().blockingFirst());
        List<NoteArticle> storedLines = noteArticles.getNoteArticlesByFk(note.getId()).blockingGet();
        assertEquals(2, storedLines.size());
        // The second stored line is the nails line, priced by line() as 1 × 0.75. Because 0.75 is
        // exact in binary floating point, a zero tolerance holds.
        assertEquals(nails.getId(), storedLines.get(1).getArticleId());
        assertEquals(0.75f, storedLines.get(1).getImporte(), 0f);

        // The lines are removed before the note they reference. The last test shows that a
        // referenced row refuses deletion with a constraint error.
        noteArticles.deleteByForeignKey(note.getId()).blockingAwait();
        notes.deleteNote(note).blockingAwait();
        assertTrue(notes.getNote().blockingFirst().isEmpty());
    }

    @Test
    public void incomeGroupsByYearMonthAndDay() {
        Company company = new Company();
        company.setId(companies.saveCompany(company).blockingGet().intValue());
        Customer customer = customer("Ana", address("Morelos", "1", "Centro"), false);
        // Income sums importe minus discount. The three 2019 notes give 90 + 50 + 30 = 170 for the
        // year, and March alone gives 90 + 50 = 140.
        note(company, customer, date(2019, Calendar.MARCH, 10), 100f, 10f);
        note(company, customer, date(2019, Calendar.MARCH, 20), 50f, 0f);
        note(company, customer, date(2019, Calendar.JULY, 1), 30f, 0f);
        note(company, customer, daysAgo(0), 40f, 5f);
        note(company, customer, daysAgo(0), 10f, 0f);
        note(company, customer, daysAgo(3), 60f, 0f);
        note(company, customer, daysAgo(120), 70f, 0f);

        List<Informe> years = notes.statByYear();
        // Index 0 is 2019, ahead of the current year's notes, and each period is labelled by its
        // first day.
        assertEquals("2019-01-01", years.get(0).getFecha());
        assertEquals(170f, years.get(0).getIngreso(), 0.001f);

        List<Informe> months = notes.statByMonthYear();
        assertEquals("2019-03-01", months.get(0).getFecha());
        assertEquals(140f, months.get(0).getIngreso(), 0.001f);
        assertEquals("2019-07-01", months.get(1).getFecha());
        assertEquals(30f, months.get(1).getIngreso(), 0.001f);

        // Read the way ReportsViewModel looks days up: by their "yyyy-MM-dd" text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, Float> days = new HashMap<>();
        // Only two recent days come back: today's notes give 35 + 10 = 45, and the note from three
        // days ago gives 60. The note from 120 days ago and the 2019 notes are absent, so the map
        // must equal the expected one exactly.
        for (Informe informe : notes.statByDay()) {
            days.put(informe.getFecha(), informe.getIngreso());
        }
        Map<String, Float> expected = new HashMap<>();
        expected.put(sdf.format(daysAgo(0)), 45f);
        expected.put(sdf.format(daysAgo(3)), 60f);
        assertEquals(expected, days);
    }

    @Test
    public void usedCustomerAndArticleCannotBeDeleted() {
        Company company = new Company();
        company.setId(companies.saveCompany(company).blockingGet().intValue());
        Customer customer = customer("Luis", address("Allende", "3", "Centro"), false);
        Article article = article("Pinzas", 80f);
        Note note = note(company, customer, new Date(), 80f, 0f);
        noteArticles.saveNoteArticles(Arrays.asList(line(note, article, 1))).blockingGet();

        // test() subscribes and records the outcome. The customer is still used by the note and
        // the article by its line, so each delete must end in SQLiteConstraintException.
        customers.deleteCustomer(customer).test().assertError(SQLiteConstraintException.class);
        articles.deleteArticle(article).test().assertError(SQLiteConstraintException.class);
        // The failed deletes left both rows in place, unchanged.
        assertEquals(customer, customers.getCustomer(customer.getId()).blockingGet());
        assertEquals(article, articles.getArticle(article.getId()).blockingGet());
    }

    private static Address address(String street, String numExt, String colonia) {
        Address address = new Address();
        address.setStreet(street);
        address.setNumExt(numExt);
        address.setColonia(colonia);
        return address;
    }

    private Customer customer(String name, Address address, boolean withoutAddress) {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setEmail(name.toLowerCase().replace(' ', '.') + "@correo.mx");
        customer.setAddress(address);
        customer.setWithoutAddress(withoutAddress);
        // Copying the generated id onto the customer is what later notes and equality checks rely
        // on.
        customer.setId(customers.saveCustomer(customer).blockingGet().intValue());
        return customer;
    }

    private Article article(String descripcion, float precio) {
        Article article = new Article();
        article.setDescripcion(descripcion);
        article.setPrecioUnitario(precio);
        article.setId(articles.saveArticle(article).blockingGet().intValue());
        return article;
    }

    private static CatalogArticleCrossRef link(Catalog catalog, Article article) {
        CatalogArticleCrossRef link = new CatalogArticleCrossRef();
        link.setCatalogId(catalog.getCatalogId());
        link.setId(article.getId());
        return link;
    }

    private Note note(Company company, Customer customer, Date fecha, float importe, float discount) {
        Note note = unsavedNote(company, customer, fecha, importe, discount);
        note.setId(notes.saveNote(note).blockingGet().intValue());
        return note;
    }

    /**
     * Builds a note without storing it. toPay is importe minus discount, so 40 and 5 give 35, and
     * the item count is fixed at 1.
     */
    private static Note unsavedNote(Company company, Customer customer, Date fecha, float importe, float discount) {
        Note note = new Note();
        note.setCompanyId(company.getId());
        note.setCustomerId(customer.getId());
        note.setFecha(fecha);
        note.setImporte(importe);
        note.setDiscount(discount);
        note.setToPay(importe - discount);
        note.setNumItems(1);
        return note;
    }

    private static NoteArticle line(Note note, Article article, float quantity) {
        NoteArticle line = new NoteArticle();
        line.setNotaId(note.getId());
        line.setArticleId(article.getId());
        line.setQuantity(quantity);
        // The line amount is quantity times unit price, for example 1 × 120.5 = 120.5.
        line.setImporte(quantity * article.getPrecioUnitario());
        return line;
    }

    private static Date date(int year, int month, int day) {
        // Dates are set at noon, twelve hours from either midnight, so a shift of under twelve
        // hours keeps each note on its calendar day.
        return new GregorianCalendar(year, month, day, 12, 0).getTime();
    }

    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        // Going back by DAY_OF_YEAR carries into the previous year when needed, so 3 days before 2
        // January lands on 30 December.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return calendar.getTime();
    }
}
