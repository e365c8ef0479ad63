/*
 * Room row for a user, plus conversions to and from UserProfile that copy the same nine fields one
 * by one.
 */
package com.bellatec.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bellatec.model.user.UserProfile

/**
 * The signed-in user as Room stores it: one row, the user of the last sign-in.
 */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val userId: String,
    val emailAddress: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val signInType: String,
    val loggedIn: Boolean,
    val registrationComplete: Boolean,
    val keepAlive: Boolean
)

/**
 * Builds a new UserProfile through its setters, one per stored column.
 */
fun UserEntity.toUserProfile(): UserProfile {
    val userProfile = UserProfile()
    userProfile.userId = userId
    userProfile.emailAddress = emailAddress
    userProfile.firstName = firstName
    userProfile.lastName = lastName
    userProfile.password = password
    userProfile.signInType = signInType
    userProfile.isLoggedIn = loggedIn
    userProfile.isRegistrationComplete = registrationComplete
    userProfile.isKeepAlive = keepAlive
    return userProfile
}

/**
 * Arguments are positional and follow the constructor's field order. Several fields share a type,
 * for example firstName and lastName, so a reordering on either side would swap values without a
 * compile error.
 */
fun UserProfile.toUserEntity() = UserEntity(
    userId, emailAddress, firstName, lastName, password, signInType,
    isLoggedIn, isRegistrationComplete, isKeepAlive
)
