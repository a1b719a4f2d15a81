// Stand-in for the ORM's obfuscated identity scope type: greenDAO 2.1.0's IdentityScopeType.
package b.a.a.a;

public enum d_2 {
    None, Session
}
