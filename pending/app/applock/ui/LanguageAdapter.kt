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
import app.ui.functions.Function1
import app.util.ViewUtils

class LanguageAdapter : RecyclerAdapterBase() {
    var onItemClick: Function1<LanguageModel, Unit>? = null
    /**
     * -1 equals no bind index, so no row shows as selected.
     */
    var selectedIndex = -1
    var previousIndex = -1
    val differ: Lazy<DifferDelegate<LanguageModel>> = lazy(DifferFactory(this, 15))

    override fun getItemCount(): Int = differ.value.currentList.size

    override fun bindViewHolder(viewHolder: LanguageViewHolderBase, index: Int) {

        val holder = viewHolder as LanguageViewHolder

        // The model is looked up by adapterPosition. If the list has no item there, model is null
        // and nothing is bound.
        val model = ViewUtils.getOrNull(holder.adapterPosition(), differ.value.currentList)



        model?.let {

            val context = holder.itemView.context

            val binding = holder.binding

            binding.textView.text = model.title

            val checkDrawable = ContextCompat.getDrawable(context, 2131231172)



// Set selection state and background tint

            binding.textView.setCompoundDrawablesWithIntrinsicBounds(

                if (selectedIndex == index) checkDrawable else null, null, null, null

            )

            // Selection compares the bind index, not the adapter position used for the model.
            val tintColor = if (selectedIndex == index) 2131099696 else 2131100437

            binding.textView.setBackgroundTintList(

                ContextCompat.getColorStateList(context, tintColor)

            )



// Apply bottom margin to the last item

            val layoutParams = binding.textView.layoutParams as? ViewGroup.MarginLayoutParams

            // The margin is read before any update. Non-last rows get it written back unchanged.
            val originalBottomMargin = layoutParams?.bottomMargin ?: 0



            // Only the last row gets a 16dp bottom margin.
            if (holder.adapterPosition() == differ.value.currentList.lastIndex) {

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

    override fun createViewHolder(viewType: Int, parent: RecyclerView): LanguageViewHolderBase {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_language, parent, false) as TextView
        val binding = ContainerViewBinding(view, view, 3)
        return LanguageViewHolder(binding)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = DiffCallbackFactory(5)
    }
}
