// Reaches lifecycle-viewmodel-savedstate's SavedStateHandlesVM (internal to Kotlin, public on the JVM)
package androidx.lifecycle;

public final class SavedStateHandlesAccess {
    public static final Class<? extends ViewModel> TYPE = SavedStateHandlesVM.class;

    public static ViewModel create() { return new SavedStateHandlesVM(); }
}
