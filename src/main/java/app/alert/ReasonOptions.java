package app.alert;

/**
 * Each field is built once in the static initializer and shared by every caller.
 * LeaveReasonContent uses styles 1 to 4. All nine pass false as the last argument.
 */
public abstract class ReasonOptions {
    public static final O.a_2 optionStyle1;
    public static final O.a_2 optionStyle2;
    public static final O.a_2 optionStyle3;
    public static final O.a_2 optionStyle4;
    public static final O.a_2 optionStyle5;
    public static final O.a_2 optionStyle6;
    public static final O.a_2 optionStyle7;
    public static final O.a_2 optionStyle8;
    public static final O.a_2 optionStyle9;

    static {
        // Blocks come from two holders, ComponentSetup0 and ComposableBlocks. Each field keeps its
        // own int key.
        ComponentSetup0 block1 = ComponentSetup0.optionStyle1Block;
        optionStyle1 = new O.a_2(455874895, block1, false);
        ComponentSetup0 block2 = ComponentSetup0.optionStyle2Block;
        optionStyle2 = new O.a_2(-1275797768, block2, false);
        ComposableBlocks block3 = ComposableBlocks.optionStyle3Block;
        optionStyle3 = new O.a_2(-486654734, block3, false);
        ComponentSetup0 block4 = ComponentSetup0.optionStyle4Block;
        optionStyle4 = new O.a_2(1896056303, block4, false);
        ComponentSetup0 block5 = ComponentSetup0.optionStyle5Block;
        optionStyle5 = new O.a_2(-1924590985, block5, false);
        ComponentSetup0 block6 = ComponentSetup0.optionStyle6Block;
        optionStyle6 = new O.a_2(1759107253, block6, false);
        ComposableBlocks block7 = ComposableBlocks.optionStyle7Block;
        optionStyle7 = new O.a_2(202886895, block7, false);
        ComponentSetup0 block8 = ComponentSetup0.optionStyle8Block;
        optionStyle8 = new O.a_2(2077990486, block8, false);
        ComposableBlocks block9 = ComposableBlocks.optionStyle9Block;
        optionStyle9 = new O.a_2(-89498930, block9, false);
    }
}
