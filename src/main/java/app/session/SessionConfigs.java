/*
 * An immutable holder of five nullable session settings: the enabled flag, sampling rate, restart
 * timeout, cache duration and cache update time. equals compares all five fields with the
 * null-aware Equalities.areEqual, and hashCode folds the same five fields in the same order, so
 * equal instances hash alike. toString prints every field.
 */
package app.session;

import runtime.Equalities;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(final Boolean sessionEnabled, final Double sessionSamplingRate, final Integer sessionRestartTimeout, final Integer cacheDuration, final Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity short-circuits to true. Otherwise a different type or any differing field
        // returns false, and two instances whose five fields are all null are equal.
        if (this != o) {
            if (!(o instanceof SessionConfigs)) {
                return false;
            }
            final SessionConfigs other = (SessionConfigs) o;
            if (!Equalities.areEqual(this.sessionEnabled, other.sessionEnabled)) {
                return false;
            }
            if (!Equalities.areEqual(this.sessionSamplingRate, other.sessionSamplingRate)) {
                return false;
            }
            if (!Equalities.areEqual(this.sessionRestartTimeout, other.sessionRestartTimeout)) {
                return false;
            }
            if (!Equalities.areEqual(this.cacheDuration, other.cacheDuration)) {
                return false;
            }
            if (!Equalities.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, and each step adds the next field and multiplies by 31. For
        // example, all fields null gives 0, while sessionEnabled = true alone gives 1231 × 31⁴ =
        // 1136854351.
        int result = (sessionEnabled == null ? 0 : sessionEnabled.hashCode()) * 31;
        result = (result + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode())) * 31;
        result = (result + (sessionRestartTimeout == null ? 0 : sessionRestartTimeout.hashCode())) * 31;
        result = (result + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
        return result + (cacheUpdatedTime != null ? cacheUpdatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
