package unnamed

import androidx.compose.animation.core.AnimationVector1D

typealias FloatVector = AnimationVector1D
