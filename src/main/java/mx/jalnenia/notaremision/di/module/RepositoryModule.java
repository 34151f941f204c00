/*
 * Binds each data-source interface (catalog, company, customer, article, note, note-article,
 * backup) to two implementations, one qualified @Local and one @Remote, so consumers pick the
 * storage side by qualifier. Local sources are built from DAOs, or, for notes and backups, from
 * files, SharedPreferences, Gson and font bytes bound elsewhere in the graph. Remote sources are
 * built from Retrofit service interfaces, or from a Google account credential for backups.
 * CompanyApiService feeds the company, customer and article remote sources, and NoteApiService
 * feeds the note and note-article remote sources. Dagger resolves the calls, so the only ordering
 * is that a service exists before a remote source that needs it.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.SharedPreferences;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.inject.Singleton;

import mx.jalnenia.notaremision.data.scopes.BackupDirFile;
import mx.jalnenia.notaremision.data.scopes.BoldFont;
import mx.jalnenia.notaremision.data.scopes.DatabaseFile;
import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.NotesFile;
import mx.jalnenia.notaremision.data.scopes.ObliqueFont;
import mx.jalnenia.notaremision.data.scopes.RegularFont;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.ArticleDataSource;
import mx.jalnenia.notaremision.data.source.BackupDataSource;
import mx.jalnenia.notaremision.data.source.CatalogDataSource;
import mx.jalnenia.notaremision.data.source.CompanyDataSource;
import mx.jalnenia.notaremision.data.source.CustomerDataSource;
import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;
import mx.jalnenia.notaremision.data.source.NoteDataSource;
import mx.jalnenia.notaremision.data.source.local.ArticleLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.BackupLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.CatalogLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.CompanyLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.CustomerLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.NoteArticleLocalDataSource;
import mx.jalnenia.notaremision.data.source.local.NoteLocalDataSource;
import mx.jalnenia.notaremision.data.source.remote.ArticleRemoteDataSource;
import mx.jalnenia.notaremision.data.source.remote.BackupRemoteDataSource;
import mx.jalnenia.notaremision.data.source.remote.CatalogRemoteDataSource;
import mx.jalnenia.notaremision.data.source.remote.CompanyRemoteDataSource;
import mx.jalnenia.notaremision.data.source.remote.CustomerRemoteDataSource;
import mx.jalnenia.notaremision.data.source.remote.NoteArticleRemoteDataSource;
import mx.jalnenia.notaremision.data.source.remote.NoteRemoteDataSource;
import mx.jalnenia.notaremision.persistence.ArticleDAO;
import mx.jalnenia.notaremision.persistence.CatalogDAO;
import mx.jalnenia.notaremision.persistence.CompanyDAO;
import mx.jalnenia.notaremision.persistence.CustomerDAO;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO;
import mx.jalnenia.notaremision.persistence.NoteDAO;
import mx.jalnenia.notaremision.service.CompanyApiService;
import mx.jalnenia.notaremision.service.NoteApiService;

import retrofit2.Retrofit;

/**
 * Declares no includes, so the DAOs, Retrofit, SharedPreferences, Gson, files, fonts, date format
 * and credential requested here must be bound by other modules in the same component.
 */
@Module()
public class RepositoryModule {
	@Provides
	@Singleton
	@Local
	CatalogDataSource provideCatalogLocalDataSource(CatalogDAO catalogDAO) {
		return new CatalogLocalDataSource(catalogDAO);
	}
	
	/**
	 * The only provider here with no parameters; the remote catalog source is built without any
	 * service or credential.
	 */
	@Provides
	@Singleton
	@Remote
	CatalogDataSource provideCatalogRemoteDataSource() {
		return new CatalogRemoteDataSource();
	}
	
	@Provides
	@Singleton
	@Local
	CompanyDataSource provideCompanyLocalDataSource(CompanyDAO companyDAO) {
		return new CompanyLocalDataSource(companyDAO);
	}
	
	@Provides
    CompanyApiService provideCompanyService(Retrofit retrofit) {
		return retrofit.create(CompanyApiService.class);
	}

	@Provides
	@Singleton
	@Remote
	CompanyDataSource provideCompanyRemoteDataSource(CompanyApiService companyApiService) {
		return new CompanyRemoteDataSource(companyApiService);
	}
	
	@Provides
	@Singleton
	@Local
	CustomerDataSource provideCustomerLocalDataSource(CustomerDAO customerDAO) {
		return new CustomerLocalDataSource(customerDAO);
	}
	
	/**
	 * Customer data goes through CompanyApiService rather than a customer-specific service, so
	 * changes to that interface affect the company, customer and article remote sources alike.
	 */
	@Provides
	@Singleton
	@Remote
	CustomerDataSource provideCustomerRemoteDataSource(CompanyApiService companyApiService) {
		return new CustomerRemoteDataSource(companyApiService);
	}
	
	@Provides
	@Singleton
	@Local
	ArticleDataSource provideArticleLocalDataSource(ArticleDAO articleDAO) {
		return new ArticleLocalDataSource(articleDAO);
	}
	
	@Provides
	@Singleton
	@Remote
	ArticleDataSource provideArticleRemoteDataSource(CompanyApiService companyApiService) {
		return new ArticleRemoteDataSource(companyApiService);
	}

    /**
     * Unlike the company service, this one is scoped, so the note and note-article remote sources
     * share one proxy.
     */
    @Provides
    @Singleton
    NoteApiService provideNoteService(Retrofit retrofit) {
        return retrofit.create(NoteApiService.class);
    }

    @Provides
    @Singleton
    @Local
    NoteDataSource provideNoteLocalDataSource(NoteDAO noteDAO,
                                              SharedPreferences sharedPreferences,
                                              Gson gson,
                                              @RegularFont byte[] regularFont,
                                              @BoldFont byte[] boldFont,
                                              @ObliqueFont byte[] obliqueFont) {
        // Passes gson before sharedPreferences, the reverse of the parameter list; what must match
        // is the NoteLocalDataSource constructor's own order.
        return new NoteLocalDataSource(
                noteDAO, gson, sharedPreferences, regularFont, boldFont, obliqueFont);
    }
	
	@Provides
    @Singleton
	@Remote
	NoteDataSource provideNoteRemoteDataSource(NoteApiService noteApiService) {
		return new NoteRemoteDataSource(noteApiService);
	}
	
	@Provides
	@Singleton
	@Local
	NoteArticleDataSource provideNoteArticleLocalDataSource(NoteArticleDAO noteArticleDAO) {
		return new NoteArticleLocalDataSource(noteArticleDAO);
	}
	
	@Provides
	@Singleton
	@Remote
	NoteArticleDataSource provideNoteArticleRemoteDataSource(NoteApiService noteApiService) {
		return new NoteArticleRemoteDataSource(noteApiService);
	}
	
	/**
	 * The three File parameters are distinguished only by qualifier: the backup directory, the
	 * database file and the notes file.
	 */
	@Provides
	@Singleton
	@Local
	BackupDataSource provideBackupLocalDataSource(@BackupDirFile File fileBackupDir,
                                                  @DatabaseFile File fileDatabase,
                                                  @NotesFile File fileNotes,
                                                  SimpleDateFormat simpleDateFormat,
                                                  SharedPreferences sharedPreferences,
                                                  Gson gson) {
		// Argument order must follow the BackupLocalDataSource constructor; the three File
		// arguments share a type, so swapping them would still compile but would hand the backup
		// the wrong paths.
		return new BackupLocalDataSource(
		        fileBackupDir, fileDatabase, fileNotes, simpleDateFormat, sharedPreferences, gson);
	}
	
	/**
	 * The credential is passed through as injected; this provider neither selects an account nor
	 * checks that one is set.
	 */
	@Provides
	@Singleton
	@Remote
	BackupDataSource provideBackupRemoteDataSource(GoogleAccountCredential credential) {
		return new BackupRemoteDataSource(credential);
	}

}
