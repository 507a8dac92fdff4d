package layout;

public interface MeasurePolicy extends modifier.ModifierElement {
    /**
     * Measures one body measurable; a policy can also be used as a modifier element.
     */
    MeasureResult measure(MeasureScope layoutScope, Measurable body, long listOfLists);


}
