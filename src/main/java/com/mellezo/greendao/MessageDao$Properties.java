package com.mellezo.greendao;
