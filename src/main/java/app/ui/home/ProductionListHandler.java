/*
 * Callback for one of two list loads that share a result list and a pair of loaded flags. Each
 * load's handler holds its own flag as selfLoaded and the other load's flag as otherLoaded. It
 * appends its list, then runs onAllLoaded only if the other load has already finished. Whichever
 * load finishes second triggers onAllLoaded, provided both handlers run on the same thread.
 */
package app.ui.home;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ProductionListHandler extends Lambda<Object> implements app.callback.ActionCallback {
    public final int classId;
    /**
     * Shared with the other handler. Both append into it, so the final order depends on which load
     * finishes first.
     */
    public final ArrayList productions;
    /**
     * Shared flag objects: this handler's selfLoaded is the other handler's otherLoaded, which is
     * how each one sees the other's progress.
     */
    public final Ref.BooleanRef selfLoaded;
    public final Ref.BooleanRef otherLoaded;
    public final Function0 onAllLoaded;

    public ProductionListHandler(ArrayList productions, Ref.BooleanRef selfLoaded, Ref.BooleanRef otherLoaded, Function0 onAllLoaded, int classId) {
        super(1);
        this.classId = classId;
        this.productions = productions;
        this.selfLoaded = selfLoaded;
        this.otherLoaded = otherLoaded;
        this.onAllLoaded = onAllLoaded;
    }

    // Collects the list, marks this side as loaded and fires the action once the other side is loaded too
    public final void addProductions(List productionList) {
        switch (this.classId) {
            case 0:
                this.productions.addAll(productionList);
                this.selfLoaded.element = true;
                if (this.otherLoaded.element) {
                    // A handler called a second time after both loads are done runs onAllLoaded
                    // again.
                    this.onAllLoaded.invoke();
                }
                return;
            default:
                this.productions.addAll(productionList);
                this.selfLoaded.element = true;
                if (this.otherLoaded.element) {
                    this.onAllLoaded.invoke();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // The argument must be a List; any other type throws ClassCastException at the
                // cast.
                addProductions((List) obj);
                return unit;
            default:
                addProductions((List) obj);
                return unit;
        }
    }
}
