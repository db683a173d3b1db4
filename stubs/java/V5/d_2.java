// Stand-in for Material Components' CutCornerTreatment under its decompiled name; shapes are not drawn.
package V5;

public class d_2 extends m5.a_2 {
}
