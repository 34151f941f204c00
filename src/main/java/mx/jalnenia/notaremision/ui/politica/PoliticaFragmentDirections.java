/*
 * Supplies the two navigation actions leaving the policy screen, each wrapping an action id from R
 * with no arguments; the private constructor keeps the class static-only.
 */
package mx.jalnenia.notaremision.ui.politica;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mx.jalnenia.notaremision.R;

public class PoliticaFragmentDirections {
  private PoliticaFragmentDirections() {
  }

  public static NavDirections actionNavPoliticaToNavNote() {
    return new ActionOnlyNavDirections(R.id.action_nav_politica_to_nav_note);
  }

  public static NavDirections actionNavPoliticaToNavCompany() {
    return new ActionOnlyNavDirections(R.id.action_nav_politica_to_nav_company);
  }
}
