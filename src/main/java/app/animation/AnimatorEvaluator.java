/*
 * Abstract TypeEvaluator base that also holds an empty marker interface for evaluator options.
 */
package app.animation;

import android.animation.TypeEvaluator;

public abstract class AnimatorEvaluator implements TypeEvaluator {
    public static interface EvaluatorOption { }
}
