// Stand-in for Compose UI's MeasurePolicy under its decompiled name; nothing is measured, a node only keeps it.
package F0;

public interface H_2 extends app.cleanup.MeasurePolicy, layout.MeasurePolicy, measure.LayoutPolicy, measure.MeasureRules {
}
