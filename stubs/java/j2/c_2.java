// Stand-in for privacysandbox ads-adservices' MeasurementManager under its decompiled name (nothing calls the measurement facade).
package j2;

public final class c_2 {
}
