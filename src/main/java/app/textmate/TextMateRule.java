/*
 * Groups the TextMate rule kinds under Rule without adding any members.
 */
package app.textmate;

public interface TextMateRule extends Rule {


}
