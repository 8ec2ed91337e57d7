/*
 * Sets each grid item's offsets in a RecyclerView from its adapter position and the column count.
 * With edges on, horizontal spacing is split evenly by column and rows get fixed pixel gaps, with
 * a larger gap below the last row. With edges off, only rows after the first get a top gap.
 */
package com.dormetro.onLineSignApp.jpush;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//自定义的分割线
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
	private int spanCount;
	private int spacing;
	private boolean includeEdge;

	public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		/*
		getItemOffsets为RecyclerView.ItemDecoration类中的一个空方法
		我们需要具体实现，从而制定参差性
		参数说明：
		outRect 该ItemView的左上右下的偏移量
		view 绘制itemDecoration的itemView
		parent 附着的RecyclerView
		state RecycleView内部数据管理
		由于RecyclerView没有记录item的位置信息，所以我们需要自己去获取
		 */
		int position = parent.getChildAdapterPosition(view); // item position
		int column = position % spanCount; // item column

		int itemCount = parent.getAdapter().getItemCount(); // 查看总共的个数

		if (includeEdge) {
			// With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets of 30/10,
			// 20/20 and 10/30, so every gap is 30.
			outRect.left = spacing - column * spacing / spanCount;
			outRect.right = (column + 1) * spacing / spanCount;

			outRect.bottom = 20; // item bottom

			if (position < spanCount) { // top edge
				outRect.top = 20;
			}

			if (isLastRow(position, spanCount, itemCount)) { // check if it is in the last row
				outRect.bottom = 30; // item bottom
			}
		} else {
			outRect.left = 0;
			outRect.right = 0;
			if (position >= spanCount) {
				outRect.top = 20; // item top
			}
			outRect.bottom = 0;
		}
	}

	/**
	 * 7 items in 3 columns make 3 rows, so position 6 is in the last row and position 5 is not.
	 */
	private boolean isLastRow(int position, int spanCount, int itemCount) {
		int temp = itemCount % spanCount;
		boolean isLastRow = false;
		if (temp == 0) {
			isLastRow = itemCount / spanCount == position / spanCount + 1;
		} else {
			isLastRow = itemCount / spanCount + 1 == position / spanCount + 1;
		}
		return isLastRow;
	}
}
