// Stand-in for the BatteryMeterView library, which no served registry has: a view that draws a
// battery outline filled in proportion to the charge level it is given (no fill when unknown).
package eo.view.batterymeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BatteryMeterView extends View {
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Integer chargeLevel;

    public BatteryMeterView(Context context) {
        super(context);
        init();
    }

    /**
     * The attributes are passed only to View and never read here, so layout styling such as
     * colours or a charge level set in XML has no effect, unlike the library's view.
     */
    public BatteryMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * density);
        outlinePaint.setColor(Color.DKGRAY);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /** Level in percent (clamped to 0..100), or null when unknown. */
    public void setChargeLevel(Integer chargeLevel) {
        this.chargeLevel = chargeLevel == null ? null : Math.max(0, Math.min(100, chargeLevel));
        invalidate();
    }

    public Integer getChargeLevel() {
        return chargeLevel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float stroke = outlinePaint.getStrokeWidth();
        // Terminal cap on top, body below it.
        float capHeight = height * 0.08f;
        float capWidth = width * 0.4f;
        rect.set((width - capWidth) / 2f, stroke / 2f, (width + capWidth) / 2f, capHeight);
        canvas.drawRect(rect, outlinePaint);

        float top = capHeight;
        float bottom = height - stroke / 2f;
        rect.set(stroke / 2f, top, width - stroke / 2f, bottom);
        float corner = width * 0.08f;
        canvas.drawRoundRect(rect, corner, corner, outlinePaint);

        if (chargeLevel == null) {
            return;
        }
        int level = chargeLevel;
        fillPaint.setColor(level <= 15 ? Color.rgb(229, 57, 53) : Color.rgb(67, 160, 71));
        float inner = stroke * 2f;
        float fillTop = bottom - inner - (bottom - top - 2 * inner) * level / 100f;
        rect.set(inner, fillTop, width - inner, bottom - inner);
        canvas.drawRect(rect, fillPaint);
    }
}
