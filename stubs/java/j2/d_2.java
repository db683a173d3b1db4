// Stand-in for privacysandbox ads-adservices' WebSourceRegistrationRequest under its decompiled name (nothing calls the measurement facade).
package j2;

public final class d_2 {
}
