// Stand-in for the Adapty SDK error (com.adapty.errors) written for this project.
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
