package com.bellatec.utility.file

/**
 * Files the app writes for sharing; provided to the share preview screen.
 */
interface FileHelper
