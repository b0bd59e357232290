/*
 * Shows generated images in a recycler and switches to an empty view when there are none. images
 * and activity must be assigned before the fragment resumes, because onResume reads both to build
 * the adapter.
 */
package app.ui;

import adapters.GeneratedImageAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

import app.binding.GeneratedImagesBinding;

import com.ai.dalleai.Activity.GeneratedFaceSwapActivity;

import java.util.List;

public final class GeneratedImagesFragment extends Fragment {
    /**
     * Must be non-null by onResume, where isEmpty is called on it. The raw list is handed to the
     * adapter as it is.
     */
    public List images;
    public GeneratedFaceSwapActivity activity;
    public GeneratedImagesBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Inflates the face-swap template layout into a generated-images binding.
        binding = (GeneratedImagesBinding) DataBindingUtil.inflate(R.layout.fragment_face_swap_template, inflater, group);
        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();

        List imageList = images;

        if (imageList.isEmpty()) {
            // Exactly one of the list and the empty view shows.
            binding.imageRecycler.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.imageRecycler.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = binding.imageRecycler;
        Context context = requireContext();
        // A new adapter is built on every resume, so changes made to images while the fragment was
        // paused show up on return.
        GeneratedImageAdapter adapter = new GeneratedImageAdapter();
        adapter.context = context;
        adapter.items = images;
        adapter.activity = activity;
        recyclerView.setAdapter(adapter);
    }
}
