// Stand-in for lifecycle ViewModelProvider with its creation extras.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import extras.EmptyExtras;

import reflect.ClassReference;

public final class ViewModelProviderImpl {
    public final ViewModelProvider provider;

    /**
     * Drops extras; lifecycle's provider hands them to the factory.
     */
    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, EmptyExtras extras) {
        this.provider = new ViewModelProvider(store, factory);
    }

    public ViewModel getViewModel(ClassReference reference, String key) {
        return provider.get(key, reference.jClass);
    }
}
