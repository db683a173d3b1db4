// Stand-in for privacysandbox ads-adservices' WebTriggerRegistrationRequest under its decompiled name (nothing calls the measurement facade).
package j2;

public final class e_2 {
}
