package mx.jalnenia.notaremision.util.security.impl;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * The encryption of the entries: WinZip AES with a 256-bit key, done by zip4j.
 */
public class AESEncrypterBC {

    /**
     * Parameters of one AES-encrypted entry named entryName.
     */
    public ZipParameters entryParameters(String entryName) {
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        parameters.setFileNameInZip(entryName);
        return parameters;
    }
}
