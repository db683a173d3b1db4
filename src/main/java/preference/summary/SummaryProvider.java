package preference.summary;

import androidx.preference.Preference;

/**
 * Supplies the summary text shown for a preference.
 */
public interface SummaryProvider {
    /**
     * Receives the preference whose summary text is being requested.
     */
    CharSequence provideSummary(Preference preference);
}
