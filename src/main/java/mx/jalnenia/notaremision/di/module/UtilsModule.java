/*
 * Dagger module of app-wide singletons: directories and files, preferences, a date format, a Gson
 * that skips annotated fields, Google sign-in and Drive credential objects, three font files as
 * bytes, and an HTTP stack. Every provider is @Singleton, so the component builds each value on
 * first request and hands out that same instance afterwards. The HTTP pieces chain: the logging
 * interceptor goes into the OkHttpClient, which Retrofit uses together with the shared Gson.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.DriveScopes;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;

import javax.inject.Singleton;

import mx.jalnenia.notaremision.BuildConfig;
import mx.jalnenia.notaremision.annotations.Exclude;
import mx.jalnenia.notaremision.data.scopes.BackupDirFile;
import mx.jalnenia.notaremision.data.scopes.BoldFont;
import mx.jalnenia.notaremision.data.scopes.DatabaseFile;
import mx.jalnenia.notaremision.data.scopes.NotesFile;
import mx.jalnenia.notaremision.data.scopes.ObliqueFont;
import mx.jalnenia.notaremision.data.scopes.RegularFont;
import mx.jalnenia.notaremision.util.FileUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Files, preferences, formatting, Google account and HTTP pieces shared by the whole app.
 */
@Module
public class UtilsModule {

    @Provides
    @Singleton
    @BackupDirFile
    File provideFilesDir(Context context) {
        // backup.zip is staged here; its parent is the data dir holding shared_prefs/ and
        // databases/.
        return context.getFilesDir();
    }

    @Provides
    @Singleton
    @DatabaseFile
    File provideFileDatabase(Context context) {
        // Same name as the Room database built in DatabaseModule.
        return context.getDatabasePath("noteremision.db");
    }

    @Provides
    @Singleton
    @NotesFile
    File provideFileNotes(Context context) {
        // The folder the notes are written to; restore matches its zip entry by the name
        // nota_remision.
        return FileUtils.getNoteRemisionFolder(context);
    }

    @Provides
    @Singleton
    SimpleDateFormat provideSimpleDateFormat() {
        // One instance is shared by everything injected with it; SimpleDateFormat keeps parsing
        // state, so it must not be used from two threads at once. It formats in the device's
        // default locale.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm");
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPrefences(Context context) {
        // The same file the screens open directly for PREFERRED_THEME.
        return context.getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // setExclusionStrategies applies to both serialization and
                        // deserialization, so any field marked Exclude is neither written nor
                        // read.
                        return f.getAnnotation(Exclude.class) != null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // Whole classes are never skipped, only marked fields.
                        return false;
                    }
                })
                .create();
    }

    @Provides
    @Singleton
    GoogleAccountCredential provideCredential(Context context) {
        // All Drive traffic goes to the app data folder.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context,
                Collections.singleton(DriveScopes.DRIVE_APPDATA));
        // A worker in a fresh process asks for a token before anything selects the account.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        // With no signed-in account the credential has none selected; because it is a singleton, a
        // later setSelectedAccount by any holder applies to every user of it.
        if (account != null) {
            credential.setSelectedAccount(account.getAccount());
        }
        return credential;
    }

    @Provides
    @Singleton
    GoogleSignInClient provideGoogleSignInClient(Context context) {
        // Asks for the same app data scope as the credential, so signing in through this client
        // grants what the Drive calls need.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                .build();
        return GoogleSignIn.getClient(context, signInOptions);
    }

    @Provides
    @Singleton
    @RegularFont
    byte[] provideRegularFont(Context context) {
        // Each font is read into memory once, on first injection; a missing asset throws from
        // readAsset and fails that injection.
        return readAsset(context, "fonts/Liberation_Sans.ttf");
    }

    @Provides
    @Singleton
    @BoldFont
    byte[] provideBoldFont(Context context) {
        return readAsset(context, "fonts/Liberation_Sans_Bold.ttf");
    }

    @Provides
    @Singleton
    @ObliqueFont
    byte[] provideObliqueFont(Context context) {
        return readAsset(context, "fonts/Liberation_Sans_Italic.ttf");
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only in debug builds; release builds log
        // nothing.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL that does not end in '/'; the RxJava2 adapter lets service
        // methods return RxJava types, and bodies use the same Gson, so marked fields are skipped
        // there too.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.HOST_NAME_JALNENIA)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private static byte[] readAsset(Context context, String name) {
        // try-with-resources closes the asset stream on success and on error.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream and may fill less than the buffer; a
            // 20000-byte asset might arrive as 8192, 8192 and 3616 bytes, and only those counts
            // are copied.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // The checked IOException is wrapped, with its cause kept, so the providers need
            // declare none.
            throw new IllegalStateException("Missing font asset " + name, e);
        }
    }
}
