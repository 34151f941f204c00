/*
 * Round-trips one JSON file through AesZipFileEncrypter, built with an AESEncrypterBC, and then
 * opens the archive with zip4j. The entry is added under its own name with the password "secreto"
 * and the encrypter is closed. Three zip4j readers then follow, using no password, a wrong
 * password and the right one.
 */
package mx.jalnenia.notaremision.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import mx.jalnenia.notaremision.util.security.AesZipFileEncrypter;
import mx.jalnenia.notaremision.util.security.impl.AESEncrypterBC;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AesZipFileEncrypterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void entryOpensWithItsPasswordOnly() throws Exception {
        File json = tmp.newFile("123.json");
        Files.write(json.toPath(), "{\"format\":\"A4\"}".getBytes(StandardCharsets.UTF_8));
        File zip = new File(tmp.getRoot(), "123.zip");

        AesZipFileEncrypter encrypter = new AesZipFileEncrypter(zip, new AESEncrypterBC());
        encrypter.add(json, "123.json", "secreto");
        encrypter.close();

        ZipFile locked = new ZipFile(zip);
        FileHeader header = locked.getFileHeader("123.json");
        // The header must mark the entry as AES-encrypted, not merely present.
        assertTrue(header.isEncrypted());
        assertEquals(EncryptionMethod.AES, header.getEncryptionMethod());
        // Opening the stream and the first read sit in one try, so a ZipException from either one
        // counts.
        try (InputStream in = locked.getInputStream(header)) {
            in.read();
            fail("read without password");
        } catch (ZipException expected) {
            // no password
        }
        // A password given at construction is used by getInputStream, and a wrong one must fail
        // the same way as no password.
        ZipFile wrong = new ZipFile(zip, "otra".toCharArray());
        try (InputStream in = wrong.getInputStream(wrong.getFileHeader("123.json"))) {
            in.read();
            fail("read with a wrong password");
        } catch (ZipException expected) {
            // wrong password
        }

        // Only the right password gives back the exact bytes that were written.
        ZipFile open = new ZipFile(zip, "secreto".toCharArray());
        try (InputStream in = open.getInputStream(open.getFileHeader("123.json"))) {
            assertEquals("{\"format\":\"A4\"}", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
