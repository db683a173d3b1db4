/*
 * Single shared marker for void, handed out by TypeSignatureBuilder.q.
 */
package classindex;

public final class VoidType2 extends ResolvedType2 {
   public static final VoidType2 INSTANCE = new VoidType2();
}
