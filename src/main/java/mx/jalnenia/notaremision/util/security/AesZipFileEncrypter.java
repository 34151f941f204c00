package mx.jalnenia.notaremision.util.security;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.io.IOException;

import mx.jalnenia.notaremision.util.security.impl.AESEncrypterBC;

/**
 * Writes a new zip whose entries are each AES-encrypted with the password given to add().
 */
public class AesZipFileEncrypter {

    private final ZipFile zipFile;
    private final AESEncrypterBC encrypter;

    /**
     * An existing file at that path is replaced.
     */
    public AesZipFileEncrypter(File outFile, AESEncrypterBC encrypter) {
        if (outFile.exists()) {
            outFile.delete();
        }
        this.zipFile = new ZipFile(outFile);
        this.encrypter = encrypter;
    }

    /**
     * Adds the file as the entry entryName, encrypted with password.
     */
    public void add(File file, String entryName, String password) throws IOException {
        zipFile.setPassword(password.toCharArray());
        zipFile.addFile(file, encrypter.entryParameters(entryName));
    }

    public void close() throws IOException {
        zipFile.close();
    }
}
