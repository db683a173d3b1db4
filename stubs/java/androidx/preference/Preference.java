// Stand-in for androidx.preference.Preference (served only as an AAR): the type a summary is made for.
package androidx.preference;

public class Preference {
}
