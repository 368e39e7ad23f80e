// Stand-in for androidx.databinding.DataBindingComponent from the data binding runtime, which the
// registry does not serve. Written from its callers: only a parameter type of the mappers and the
// binding constructors; the app has no instance binding adapters, so it carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
