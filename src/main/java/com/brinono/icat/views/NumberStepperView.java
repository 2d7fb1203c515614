/*
 * A compound view that shows a number between down and up buttons, each stepping by a fixed
 * increment within minimum and maximum bounds. init inflates the layout, reads the bounds,
 * increment and font from XML attributes, then wires the buttons. setValue clamps the value,
 * updates the label and notifies the listener only on a real change. setInitialValue clamps and
 * displays the value without notifying.
 */
package com.brinono.icat.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinono.icat.R;

public class NumberStepperView extends LinearLayout {

    public interface OnValueChangedListener {
        void valueChanged(View view, float value);
    }

    /**
     * The defaults give a range of 0 to 10, a step of 1 and a start value of 0 when no XML
     * attributes are given.
     */
    private float currentValue = 0, maxValue = 10, minValue = 0, incrementSize = 1;
    private OnValueChangedListener listener = null;
    private Context context;
    private TextView numberView;
    private View upButton;
    private View downButton;

    public NumberStepperView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NumberStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NumberStepperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void decrement() {
        // Steps down only when a full increment fits above minValue. With min 0, step 1 and value
        // 0.5, the value stays 0.5 rather than being clamped to 0.
        if (currentValue >= minValue + incrementSize) {
            setValue(currentValue - incrementSize);
        }
    }

    private void increment() {
        // Steps up only when a full increment fits below maxValue. With max 10, step 3 and value
        // 9, the value stays 9.
        if (currentValue <= maxValue - incrementSize) {
            setValue(currentValue + incrementSize);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated children belong to this LinearLayout, and the
        // findViewById calls below can locate them.
        inflater.inflate(R.layout.number_stepper_view, this, true);

        numberView = findViewById(R.id.numberView);

        downButton = findViewById(R.id.stepDownButton);
        upButton = findViewById(R.id.stepUpButton);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.NumberStepperView, defStyle, 0);

        // Styleable indices: 0 increment size, 1 maximum, 2 minimum, 3 font size, 4 font style
        minValue = a.getFloat(
                2,
                minValue);
        // Each bound falls back to its field default when the attribute is missing.
        maxValue = a.getFloat(
                1,
                maxValue);
        incrementSize = a.getFloat(
                0,
                incrementSize);
        // This runs after the bounds are loaded, so 0 is clamped into range; a minimum of 1 gives
        // a start of 1. The listener is still null here, so nothing is notified.
        setValue(0);

        final int numberFontStyle = a.getResourceId(4, -1);
        if (numberFontStyle != -1) {
            setNumberFontStyle(numberFontStyle);
        }
        // -1 is the marker for an unset size. The int pixel size is widened to float, and a real
        // size replaces the layout's text size.
        final float numberFontSize = a.getDimensionPixelSize(3, -1);
        if (numberFontSize != -1) {
            setNumberFontSize(numberFontSize);
        }

        // The TypedArray is returned to the pool after the last read, so it must not be read past
        // this point.
        a.recycle();

        downButton.setOnClickListener((view) -> {
            onDecrementClick(view);
        });
        upButton.setOnClickListener((view) -> {
            onIncrementClick(view);
        });
    }

    private void onDecrementClick(View view) {
        decrement();
    }

    private void onIncrementClick(View view) {
        increment();
    }

    public float getIncrementSize() {
        return incrementSize;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getValue() {
        return currentValue;
    }

    public void setIncrementSize(float incrementSize) {
        this.incrementSize = incrementSize;
    }

    public void setInitialValue(float value) {
        // Clamps exactly like setValue but never calls the listener. Use it to show a stored value
        // without it counting as a user change.
        if (value < minValue) {
            currentValue = minValue;
        } else if (value > maxValue) {
            currentValue = maxValue;
        } else {
            currentValue = value;
        }
        // Whole numbers show without a fraction, so 3.0 shows as "3" while 2.5 stays "2.5".
        if (currentValue % 1 == 0) {
            numberView.setText((int) currentValue + "");
        } else {
            numberView.setText(currentValue + "");
        }
    }

    /**
     * Changing a bound does not re-clamp the current value. That happens only on the next setValue
     * or setInitialValue.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    /**
     * The size is read as raw pixels, matching the pixel size read from attributes in init.
     */
    public void setNumberFontSize(float fontSize) {
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    public void setNumberFontStyle(int fontStyle) {
        numberView.setTextAppearance(context, fontStyle);
    }

    public void setOnValueChangedListener(OnValueChangedListener callback) {
        this.listener = callback;
    }

    public void setValue(float value) {
        float oldValue = currentValue;
        if (value < minValue) {
            currentValue = minValue;
        } else if (value > maxValue) {
            currentValue = maxValue;
        } else {
            currentValue = value;
        }
        if (currentValue % 1 == 0) {
            numberView.setText((int) currentValue + "");
        } else {
            numberView.setText(currentValue + "");
        }

        // Notifies only on a real change. At max 10 with value 10, setValue(12) clamps back to 10
        // and sends nothing.
        if (listener != null && currentValue != oldValue) {
            listener.valueChanged(this, currentValue);

        }
    }
}
