// Stand-in for privacysandbox ads-adservices' DeletionRequest under its decompiled name (nothing calls the measurement facade).
package j2;

public final class a_2 {
}
