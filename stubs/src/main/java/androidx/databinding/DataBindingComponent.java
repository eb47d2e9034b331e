/*
 * A replacement written for this project for the unserved androidx.databinding runtime: the type
 * of the binding component the generated bindings pass around. The app declares no component
 * methods, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
