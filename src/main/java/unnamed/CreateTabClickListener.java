/*
 * On click, reads the activity's imageUrl and timestamp at that moment and shows them on two lines
 * in its textView.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.ActivityCreateTab;

/**
 * 按钮点击：显示该页面的图片地址和创建时间
 */
public final class CreateTabClickListener implements View.OnClickListener {
	final ActivityCreateTab activity;

	public CreateTabClickListener(ActivityCreateTab activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.textView.setText(activity.imageUrl + "\n" + activity.timestamp);
	}
}
