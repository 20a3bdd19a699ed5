/*
 * Long-press handler for the collection list that opens a confirm dialog for removing the pressed
 * row. Any dialog already stored on the activity is dismissed and replaced, so this path leaves at
 * most one open, and the confirm and cancel buttons reach that dialog through this listener's
 * collection field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMyCollection;

public final class CollectionLongClickListener implements AdapterView.OnItemLongClickListener {
    final ActivityMyCollection collection;

    public CollectionLongClickListener(ActivityMyCollection collection) {
        this.collection = collection;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.collection);
        if (ActivityMyCollection.getDialog(this.collection) != null) {
            ActivityMyCollection.getDialog(this.collection).dismiss();
        }

        ActivityMyCollection.setDialog(this.collection, builder.create());
        // setContentView is called only after show, so the inflated layout is what remains in the
        // dialog's window.
        ActivityMyCollection.getDialog(this.collection).show();
        View layout = ActivityMyCollection.getInflater(this.collection).inflate(R.layout.dialog_bj, null);
        TextView tvTitle = (TextView) layout.findViewById(R.id.dialog_text);
        LinearLayout ltnBtn = (LinearLayout) layout.findViewById(R.id.lnt_btn);
        ltnBtn.setVisibility(View.VISIBLE);
        TextView cancelBtn = (TextView) layout.findViewById(R.id.dialog_text3);
        cancelBtn.setVisibility(View.VISIBLE);
        TextView confirmBtn = (TextView) layout.findViewById(R.id.dialog_text2);
        tvTitle.setText("是否删除此条收藏");
        // dialog_text2 reads 确定 and deletes the row, while dialog_text3 reads 取消 and only
        // closes the dialog.
        confirmBtn.setText("确定");
        cancelBtn.setText("取消");
        cancelBtn.setVisibility(View.VISIBLE);
        // The position is captured per dialog, so confirm deletes the row that was long-pressed.
        confirmBtn.setOnClickListener(new CollectionDeleteListener(this, position));
        cancelBtn.setOnClickListener(new CollectionCancelListener(this));
        ActivityMyCollection.getDialog(this.collection).getWindow().setContentView(layout);
        // Touches outside the dialog do not cancel it.
        ActivityMyCollection.getDialog(this.collection).setCanceledOnTouchOutside(false);

        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
