/*
 * Sets a target's progress to a fraction, then clears the animator's evaluator and returns the
 * same animator. applyFraction passes null as the whole option array, so the option check sees
 * null and carries on.
 */
package app.animation;

import android.animation.ValueAnimator;

@SuppressWarnings("unused")
public abstract class AnimatorUtils {
    public static ValueAnimator applyFraction(ProgressTarget target, float fraction, ValueAnimator animator) {
        return applyFractionWithOptions(target, fraction, animator, null);
    }

    public static ValueAnimator applyFractionWithOptions(ProgressTarget target, float fraction, ValueAnimator animator, AnimatorEvaluator.EvaluatorOption... evaluator) {
        target.setProgress(fraction);
        // Options are not supported; passing any fails
        if (evaluator != null) {
            throw null;
        }
        animator.setEvaluator(null);

        return animator;
    }
}
