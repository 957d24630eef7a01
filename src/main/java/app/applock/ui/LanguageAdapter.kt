/*
 * Shows LanguageModel rows as TextViews, and its list lives in a lazily created AsyncListDiffer.
 * When a row is bound, it shows the title, a check drawable and a tint that depend on
 * selectedIndex. The last row gets a 16dp bottom margin. Clicks go to an ActionClickListener built
 * from this adapter, the holder and the model. Item count and binding both read the differ's
 * current list.
 */
package app.applock.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContainerViewBinding
import com.example.applock20.data.model.LanguageModel
import app.install.ActionClickListener
import kotlin.jvm.functions.Function1
import androidx.recyclerview.widget.AsyncListDiffer
import app.startup.DifferFactory
import app.ui.diff.DiffCallbackFactory
import com.example.applock20.R
import views.ViewUtils

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var onItemClick: Function1<LanguageModel, Unit>? = null
    @JvmField
    var selectedIndex = -1
    @JvmField
    var previousIndex = -1
    @JvmField
    val differ: Lazy<AsyncListDiffer<LanguageModel>> = lazy(DifferFactory(this, 15) as () -> AsyncListDiffer<LanguageModel>)

    override fun getItemCount(): Int = differ.value.currentList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {

        val holder = viewHolder as TextViewHolder

        // getOrNull returns null when adapterPosition is NO_POSITION (-1) or past the end, and in
        // that case the whole binding is skipped.
        val model = differ.value.currentList.getOrNull(holder.adapterPosition)



        model?.let {

            val context = holder.itemView.context

            val binding = holder

            binding.textView.text = model.title

            val checkDrawable = ContextCompat.getDrawable(context, 2131231172)



// Set selection state and background tint

            binding.textView.setCompoundDrawablesWithIntrinsicBounds(

                if (selectedIndex == index) checkDrawable else null, null, null, null

            )

            // Selected and unselected rows take different color resources for the background tint.
            val tintColor = if (selectedIndex == index) 2131099696 else 2131100437

            binding.textView.setBackgroundTintList(

                ContextCompat.getColorStateList(context, tintColor)

            )



// Apply bottom margin to the last item

            val layoutParams = binding.textView.layoutParams as? ViewGroup.MarginLayoutParams

            // The current bottom margin is captured before any change, and it is 0 when the params
            // are not MarginLayoutParams.
            val originalBottomMargin = layoutParams?.bottomMargin ?: 0



            // Only the row at the list's last index gets the extra margin; ViewUtils.dpToPx
            // converts the 16dp to pixels.
            if (holder.adapterPosition == differ.value.currentList.lastIndex) {

                binding.textView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = ViewUtils.dpToPx(16)
                }

            } else {

                binding.textView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = originalBottomMargin
                }

            }



// Handle item click

            holder.itemView.setOnClickListener(ActionClickListener(this, holder, model, 5))

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is inflated without being attached, so the RecyclerView can add it. The cast
        // requires the layout's root to be a TextView.
        val view = inflater.inflate(R.layout.item_language, parent, false) as TextView
        val binding = ContainerViewBinding(view, view, 3)
        return TextViewHolder(binding)
    }

    companion object {
        /**
         * One DiffCallbackFactory(5) instance is held in the companion and shared by all users of
         * it.
         */
        @JvmField
        val DIFF_CALLBACK = DiffCallbackFactory(5)
    }
}
