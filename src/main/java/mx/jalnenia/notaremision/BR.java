/*
 * Gives each bindable property name a fixed int id from 0 to 9; convertBrIdToString in
 * DataBinderMapperImpl maps these same ids back to names.
 */
package mx.jalnenia.notaremision;

public class BR {
  public static final int _all = 0;

  public static final int app = 1;

  public static final int article = 2;

  public static final int catalog = 3;

  public static final int customer = 4;

  public static final int infoDrive = 5;

  public static final int listener = 6;

  public static final int note = 7;

  public static final int noteArticle = 8;

  public static final int viewModel = 9;
}
