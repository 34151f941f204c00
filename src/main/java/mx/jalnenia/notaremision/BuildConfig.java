package mx.jalnenia.notaremision;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "mx.jalnenia.notaremision";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 46;

  public static final String VERSION_NAME = "1.46";

  public static final boolean SHOW_ADDS = true;

  public static final String HOST_NAME_JALNENIA = "https://apps.notes-vendor.example/catalogodigital/";
}
