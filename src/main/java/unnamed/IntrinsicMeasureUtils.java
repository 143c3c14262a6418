/*
 * Static helpers whose only static state is the SEQUENCE_1_TO_48 table sliced by
 * copySequencePrefix. Each of the four intrinsic-size methods wraps the measurable in an
 * IntrinsicMeasurableAdapter and builds constraints from the one known dimension. It then runs
 * node.measure under a DirectionalScope carrying the caller's layout direction and reads back the
 * other dimension. The integer-code methods are if-chains from 1-based codes to other codes or
 * names.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Map;

public final class IntrinsicMeasureUtils {

    public static final int[] SEQUENCE_1_TO_48 = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32,33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    /**
     * Returns a new array of the first n entries, so copySequencePrefix(3) gives {1, 2, 3}; a
     * negative n fails at allocation, and n above 48 makes System.arraycopy throw an
     * index-out-of-bounds exception.
     */
    public static int[] copySequencePrefix(int n) {
        int[] sequence = new int[n];
        System.arraycopy(SEQUENCE_1_TO_48, 0, sequence, 0, n);
        return sequence;
    }

    public static int[] _values() {
        // Returns a freshly allocated {1, 2, ..., 16} on every call.
        return copySequencePrefix(16);
    }

    public static MeasuredLayout createMeasureResult(int width, int height, LayoutScope alignmentLineOffset, Map alignmentLines, PlacementBlock placementBlock) {
        // Only alignmentLines and placementBlock go through ParameterChecks; alignmentLineOffset
        // and the two sizes reach MeasuredLayout unchecked.
        ParameterChecks.checkNotNull(alignmentLines, "alignmentLines");
        ParameterChecks.checkNotNull(placementBlock, "placementBlock");
        return new MeasuredLayout(width, height, alignmentLineOffset, alignmentLines, placementBlock);
    }

    public static int minIntrinsicWidth(final MeasuringNode node, IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int height) {
        ParameterChecks.checkNotNull(intrinsicMeasureScope, "<this>");
        ParameterChecks.checkNotNull(node, "node");
        // The last two adapter arguments are all that tell the four intrinsic methods apart: the
        // first is 2 for min and 1 for max, the second is 2 for width and 1 for height.
        IntrinsicMeasurableAdapter measurer = new IntrinsicMeasurableAdapter(measurable, 2, 2);
        // Width queries pass the known height first and 0 second; height queries pass 0 and the
        // known width, each with its own third argument.
        long constraints = ConstraintsFactory.create(height, 0, 13);
        // Only the width of the measured result is returned; its height is discarded.
        return node.measure(new DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), measurer, constraints).getWidth();
    }

    public static int minIntrinsicHeight(final MeasuringNode node, IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int width) {
        ParameterChecks.checkNotNull(intrinsicMeasureScope, "<this>");
        ParameterChecks.checkNotNull(node, "node");
        IntrinsicMeasurableAdapter measurer = new IntrinsicMeasurableAdapter(measurable, 2, 1);
        long constraints = ConstraintsFactory.create(0, width, 7);
        return node.measure(new DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), measurer, constraints).getHeight();
    }

    public static int maxIntrinsicWidth(final MeasuringNode node, IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int height) {
        ParameterChecks.checkNotNull(intrinsicMeasureScope, "<this>");
        ParameterChecks.checkNotNull(node, "node");
        // Same steps as minIntrinsicWidth except that the adapter's first argument is 1 instead of
        // 2.
        IntrinsicMeasurableAdapter measurer = new IntrinsicMeasurableAdapter(measurable, 1, 2);
        long constraints = ConstraintsFactory.create(height, 0, 13);
        return node.measure(new DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), measurer, constraints).getWidth();
    }

    public static int maxIntrinsicHeight(final MeasuringNode node, IntrinsicScope intrinsicMeasureScope, MeasurableItem measurable, int width) {
        ParameterChecks.checkNotNull(intrinsicMeasureScope, "<this>");
        ParameterChecks.checkNotNull(node, "node");
        IntrinsicMeasurableAdapter measurer = new IntrinsicMeasurableAdapter(measurable, 1, 1);
        long constraints = ConstraintsFactory.create(0, width, 7);
        return node.measure(new DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), measurer, constraints).getHeight();
    }


    public static Object withMainContext(DispatchScope scope, SuspendCallback callback) {
        // Hands the callback to scope.runOn with DispatcherKind.Main and returns runOn's result
        // unchanged.
        return scope.runOn(DispatcherKind.Main, callback);
    }



    public static void requestFocus(DrawCommandSink sink, androidx.compose.ui.graphics.Path image) {
        // Nothing is focused here: the path is forwarded to drawImageWithQuality with a fixed
        // argument of 1.
        sink.drawImageWithQuality(image, 1);
    }

    public static int subtractChecked(int i, int i2) {
        // A zero in either operand hits throw null, raising a NullPointerException; otherwise
        // subtractChecked(5, 2) returns 3.
        if(i==0||i2==0){
            throw null;
        }
        return i-i2;
    }

    /**
     * Maps 1 to 16 onto distinct, unordered codes, for example 7 gives 12, 9 gives 3 and 16 gives
     * -1; any other input ends in throw null.
     */
    public static int toConnectionTypeCode(int connectionType) {
        if (connectionType == 1) {
            return 0;
        }
        if (connectionType == 2) {
            return 1;
        }
        if (connectionType == 3) {
            return 2;
        }
        if (connectionType == 4) {
            return 4;
        }
        if (connectionType == 5) {
            return 5;
        }
        if (connectionType == 6) {
            return 6;
        }
        if (connectionType == 7) {
            return 12;
        }
        if (connectionType == 8) {
            return 8;
        }
        if (connectionType == 9) {
            return 3;
        }
        if (connectionType == 10) {
            return 13;
        }
        if (connectionType == 11) {
            return 11;
        }
        if (connectionType == 12) {
            return 9;
        }
        if (connectionType == 13) {
            return 10;
        }
        if (connectionType == 14) {
            return 15;
        }
        if (connectionType == 15) {
            return 20;
        }
        if (connectionType == 16) {
            return -1;
        }
        throw null;
    }

    /**
     * Codes 5, 6 and 7 all give telecom3G and 8 and 9 both give unicom3G, so names cannot be
     * mapped back to one code.
     */
    public static String getNetworkTypeName(int code) {
        if (code == 1) {
            return "WIFI";
        }
        if (code == 2) {
            return "unicom2G";
        }
        if (code == 3) {
            return "mobile2G";
        }
        if (code == 4) {
            return "telecom2G";
        }
        if (code == 5) {
            return "telecom3G";
        }
        if (code == 6) {
            return "telecom3G";
        }
        if (code == 7) {
            return "telecom3G";
        }
        if (code == 8) {
            return "unicom3G";
        }
        if (code == 9) {
            return "unicom3G";
        }
        if (code == 10) {
            return "LTE";
        }
        if (code == 11) {
            return "IDEN";
        }
        if (code == 12) {
            return "HSUPA";
        }
        if (code == 13) {
            return "HSPA";
        }
        if (code == 14) {
            return "HSPAP";
        }
        if (code == 15) {
            return "5G";
        }
        if (code == 16) {
            return "none";
        }
        throw null;
    }

    /**
     * Shifts by s0, scales by s1, then offsets by t0: value 5, s0 2, s1 3, t0 1 gives (5 - 2) * 3
     * + 1 = 10.
     */
    public static float mapLinear(float value, float s0, float s1, float t0) {
        return (value - s0) * s1 + t0;
    }

    public static Drawing captureDrawing(DrawRecorder recorder) {
        Drawing drawing = new Drawing();
        recorder.record(drawing);
        return drawing;
    }

    public static NodeUpdateScope buildNestedContent(NodeWriter writer, NodeWriter policyWriter, NodeMeasurePolicy measurePolicy, UiNode.Setters.MeasurePolicySetter measurePolicySetter, NodeWriter densityWriter, NodeDensity density, UiNode.Setters.DensitySetter densitySetter, NodeWriter directionWriter, NodeLayoutDirection layoutDirection, UiNode.Setters.LayoutDirectionSetter directionSetter, NodeWriter configurationWriter, NodeViewConfiguration viewConfiguration, UiNode.Setters.ViewConfigurationSetter configurationSetter, NodeWriter resultWriter) {
        // dismiss runs before any property is set and stop only after all four, set in the order
        // measure policy, density, layout direction, view configuration, each through its own
        // writer and setter.
        writer.dismiss();
        ComposeSupport.setNodeProperty(policyWriter, measurePolicy, measurePolicySetter);
        ComposeSupport.setNodeProperty(densityWriter, density, densitySetter);
        ComposeSupport.setNodeProperty(directionWriter, layoutDirection, directionSetter);
        ComposeSupport.setNodeProperty(configurationWriter, viewConfiguration, configurationSetter);
        writer.stop();
        return new NodeUpdateScope<>(resultWriter);
    }

    public static NodeUpdateScope buildContent(NodeWriter writer, NodeViewConfiguration viewConfiguration, UiNode.Setters.ViewConfigurationSetter configurationSetter, NodeWriter resultWriter) {
        // Sets only the view configuration and, unlike buildNestedContent, calls stop without a
        // prior dismiss.
        ComposeSupport.setNodeProperty(writer, viewConfiguration, configurationSetter);
        writer.stop();
        return new NodeUpdateScope<>(resultWriter);
    }

    public static ParcelableSnapshotMutableState mutableLongState(long value, MutationPolicy policy) {
        return ComposeSupport.createMutableState(new LongValue(value), policy);
    }

    public static String appendWithSeparator(StringBuilder stringBuilder, String str, char c) {
        // The builder itself is changed and its whole content returned: a builder holding "a",
        // with str "b" and c ',', yields "ab,".
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static void throwIllegalArgument(int i, int i2, Class type){
        throw null;
    }

    public static void setFlags(DrawRecorder recorder, boolean z, boolean z2, boolean z3, boolean z4) {
        recorder.writeFlag(z);
        recorder.writeFlag(z2);
        recorder.writeFlag(z3);
        recorder.writeFlag(z4);
    }

    public static int minusOne(int i) {
        // Zero hits throw null; anything else, negatives included, is decremented, so minusOne(-3)
        // returns -4.
        if(i==0){
            throw null;
        }
        return i - 1;
    }

    public static String toToolName(int i) {
        if (i == 1) {
            return "PEN_COLOR";
        }
        if (i == 2) {
            return "PEN_SIZE";
        }
        if (i == 3) {
            return "PEN_SETTINGS";
        }
        if (i == 4) {
            return "FILE_LIST";
        }
        if (i == 5) {
            return "BACKGROUND_COLOR";
        }
        if (i == 6) {
            return "PAGE_PREVIEW";
        }
        if (i == 7) {
            return "SHARE_PANEL";
        }
        // Inputs outside 1 to 8 return the literal string "null", not a null reference.
        return i != 8 ? "null" : "BOARD_SETTING";
    }

    public static String toPathModeName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "PATH";
        }
        return i != 3 ? "null" : "PATH_ERASER";
    }

    public static androidx.compose.ui.Modifier weightModifier(float weight) {
        // The float is widened to double for the comparison; zero, negatives and NaN all fail it
        // and reach the exception below.
        if (weight > 0.0d) {
            // Reading the field makes sure Inspection is initialized
            Inspection.Companion companion = Inspection.companion;
            return new WeightElement(weight, true);
        }

        // For weight 0 the message reads: invalid weight 0.0; must be greater than zero.
        throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
    }
}
