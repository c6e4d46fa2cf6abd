/*
 * Rotates a pair of images to follow compass readings. Each setAzimuth call negates the heading
 * and turns the left image by it. Once a qibla offset is set, it also turns the right image and
 * moves the Kaaba marker by heading plus offset. The view hides on any size change and reappears
 * on the next reading.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.helper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import compass.Azimuth
import app.ui.databinding.ItemImagePairBinding
import res.ViewIds

internal class CompassView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    private val anchorId = ViewIds.compassAnchor
    private val binding =
        ItemImagePairBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While null, the right image is gone and the marker's constraint is left unchanged.
     */
    private var qiblaDegree: Float? = null

    // Stays hidden until the next azimuth reading has been applied
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        visibility = INVISIBLE
    }

    private fun rotateViews(degrees: Float) {
        binding.imageLeft.rotation = degrees

        qiblaDegree?.let { kaabaDegree ->
            binding.imageRight.rotation = degrees + kaabaDegree
            binding.imageRight.visibility = VISIBLE
        } ?: run {
            binding.imageRight.visibility = GONE
        }
    }

    // Places the Kaaba marker on a circle around the anchor view
    private fun applyKaabaConstraint(
        set: ConstraintSet,
        degrees: Float
    ) {
        qiblaDegree?.let { kaabaDegree ->
            set.constrainCircle(
                ViewIds.imageKabaa,
                anchorId,
                0,
                degrees + kaabaDegree
            )
        }
    }

    private fun updateConstraints(degrees: Float) {
        val constraints = ConstraintSet()
        // Cloning keeps the existing constraints, so applyTo changes only the marker's circle
        // constraint.
        constraints.clone(this)

        applyKaabaConstraint(constraints, degrees)
        constraints.applyTo(this)
    }

    fun setAzimuth(azimuth: Azimuth) {
        // Negated so the images counter-rotate against the heading: azimuth 30 gives -30, and with
        // qibla 120 the right image sits at 90.
        val degrees = -azimuth.degrees

        rotateViews(degrees)
        updateConstraints(degrees)
        visibility = VISIBLE
    }

    internal fun setQiblaDegree(value: Float) {
        qiblaDegree = value
    }

}
