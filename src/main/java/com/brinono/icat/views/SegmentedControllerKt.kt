package com.brinono.icat.views
