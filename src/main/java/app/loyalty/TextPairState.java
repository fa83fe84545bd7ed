/*
 * Holds a title and a subtitle string, both final and set together by the constructor.
 */
package app.loyalty;

public final class TextPairState extends HelperRepository {
  public final String subtitle;
  public final String title;

  public TextPairState(String title, String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }
}
