/*
 * Immutable value holding four connectivity flags, with equals, hashCode and toString built from
 * all four. Two states with the same flags are equal and can replace each other as map keys.
 */
package app.work.constraints;

/**
 * Connectivity state of a network.
 */
public final class NetworkState {
    // True if the network is connected.
    public final boolean isConnected;
    // True if the network connection was validated.
    public final boolean isValidated;
    // True if the network is metered.
    public final boolean isMetered;
    // True if the network is not roaming.
    public final boolean isNotRoaming;


    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, this instanceof check matches exactly NetworkState.
        if (!(other instanceof NetworkState)) return false;

        NetworkState otherState = (NetworkState) other;
        if (isConnected != otherState.isConnected) return false;
        if (isValidated != otherState.isValidated) return false;
        if (isMetered != otherState.isMetered) return false;
        return isNotRoaming == otherState.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Folds the flags as base-31 digits of 0 or 1, in field order. With all four true the hash
        // is 29791+961+31+1 = 30784; with only isConnected true it is 29791.
        int result = (isConnected ? 1 : 0);
        result = 31 * result + (isValidated ? 1 : 0);
        result = 31 * result + (isMetered ? 1 : 0);
        result = 31 * result + (isNotRoaming ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every flag by name, for example NetworkState(isConnected=true, isValidated=false,
        // isMetered=false, isNotRoaming=true).
        return "NetworkState("
                + "isConnected="
                + isConnected
                + ", isValidated="
                + isValidated
                + ", isMetered="
                + isMetered
                + ", isNotRoaming="
                + isNotRoaming
                + ')';
    }
}
