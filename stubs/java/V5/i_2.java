// Stand-in for Material Components' RoundedCornerTreatment under its decompiled name; shapes are not drawn.
package V5;

public class i_2 extends m5.a_2 {
}
